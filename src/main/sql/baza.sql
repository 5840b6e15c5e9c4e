drop database if exists biblioteka;
create database biblioteka character set utf8mb4;
use biblioteka;

create table pisci (
    korime varchar(50) primary key,
    ime varchar(50) not null,
    prezime varchar(50) not null,
    mejl varchar(100) not null,
    datumrodj date not null
);

create table knjige (
    idk int auto_increment primary key,
    pisac varchar(50) not null,
    naziv varchar(200) not null,
    brstr int not null,
    foreign key (pisac) references pisci (korime)
);

insert into pisci values
    ('pera', 'Petar', 'Petrovic', 'pera@primer.rs', '1960-05-12'),
    ('mika', 'Milan', 'Mikic', 'mika@primer.rs', '1985-11-03'),
    ('laza', 'Lazar', 'Lazic', 'laza@primer.rs', curdate() - interval 15 year);

insert into knjige (pisac, naziv, brstr) values
    ('pera', 'Prve pesme', 120),
    ('mika', 'Grad na reci', 340);
